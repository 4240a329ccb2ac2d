[
{"question":"Which river flows through Cairo?","optA":"Nile","optB":"Congo","optC":"Niger","optD":"Zambezi","answer":"A"},
{"question":"Which is the deepest lake in the world?","optA":"Lake Superior","optB":"Lake Baikal","optC":"Lake Victoria","optD":"Lake Tanganyika","answer":"B"},
{"question":"The Amazon River flows into which ocean?","optA":"Pacific Ocean","optB":"Atlantic Ocean","answer":"B"}
]
